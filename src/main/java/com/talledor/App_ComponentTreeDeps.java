/*
 * Declares an empty final class that has no members or behaviour.
 */
package com.talledor;

public final class App_ComponentTreeDeps {}
