/*
 * Empty type, given as the second type argument of PaginationEntity in the article list request.
 */
package com.ralrano.entity;

public class GraphicVideoEx {
}
