/*
 * Declares an empty public class with no fields or methods.
 */
package com.me.cubonoel;

public class Grafica {
}
