package com.bridenex.app.service;

import java.io.IOException;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * What every BridenexApi method returns: a request that runs synchronously on the caller's thread.
 */
public interface ApiCall<T> {

    Response<T> execute() throws IOException;
}
