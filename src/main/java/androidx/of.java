/*
 * An empty interface: it declares no methods and serves only as a type.
 */
package androidx;

public interface of {
}
