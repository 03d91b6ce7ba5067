/*
 * One kind passed to Utils.openWhatsapp along with the phone resource.
 */
package androidx;

public enum WhatsappTarget {
    PHONE
}
