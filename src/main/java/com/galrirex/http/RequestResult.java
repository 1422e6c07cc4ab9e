package com.galrirex.http;

/**
 * The envelope of every answer: code 200 is success, data holds the payload.
 */
public class RequestResult<T> {
    public int code;
    public String message;
    public T data;
    public Object dataError;
}
