/*
 * Message body holding only its text; Firebase's mapping needs the empty constructor.
 */
package com.bridenex.app.model;

public class MessageData {

    public String text;
    public MessageData(){}

    public MessageData(String text) {
        this.text = text;
    }
}
