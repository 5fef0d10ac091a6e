/*
 * Holds the int identifiers of two XML resources as non-final public static fields.
 */
package cn.com.galrelio.onlinehospital;

public final class R$xml {
    public static int network_security_config = 2132017154;
    public static int provider_paths = 2132017155;

    private R$xml() {
    }
}
