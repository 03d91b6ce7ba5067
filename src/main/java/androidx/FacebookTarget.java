/*
 * One kind passed to Utils.openFacebook along with the page's id and name.
 */
package androidx;

public enum FacebookTarget {
    PAGE
}
