/*
 * Declares no methods; it serves only as a type.
 */
package androidx;

public interface pf {
}
