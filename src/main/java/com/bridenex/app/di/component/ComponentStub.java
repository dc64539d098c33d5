/*
 * Declares an empty, package-private class with no members of its own.
 */
package com.bridenex.app.di.component;

class ComponentStub {
}
