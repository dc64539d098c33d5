/*
 * Returned by both search calls: a list of users and an int read from the "amount" key.
 */
package com.bridenex.app.service.responses;

import com.bridenex.app.model.User;

import java.util.List;

public class UsersResponse extends BaseResponse {
    private List<User> users;
    private int amount;

    public int getAmount() {
        return amount;
    }

    public List<User> getUsers() {
        return users;
    }
}
