package com.bridenex.app.service;

/**
 * Handed to the onboarding presenter by the graph; it carries no state.
 */
public class ApiHolder {
}
