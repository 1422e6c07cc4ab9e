/*
 * City id and name; Serializable so it can be written with Java serialization.
 */
package com.galrirex.sjds.entity;

import java.io.Serializable;

public class StoreCity implements Serializable {
    public String id;
    public String name;
}
