/*
 * Registers a Provider named AndroidKeyStore that serves a KeyStore, an AES KeyGenerator and an
 * RSA KeyPairGenerator, all sharing the static ENTRIES map keyed by alias. The generators read the
 * alias from the Android key spec, create the key with the JDK's SunJCE or SunRsaSign provider and
 * store it there, so a later KeyStore lookup by that alias finds it. install must run before the
 * code under test asks for AndroidKeyStore. Because the map is static, entries stay for the whole
 * JVM unless deleted.
 */
package br.com.privivia;

import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * The phone's AndroidKeyStore, which Robolectric lacks: keys made through it are kept in memory
 * under their alias. Enough for EncryptedSharedPreferences' master key and KeyStoreManager.
 */
public final class TestAndroidKeyStore extends Provider {
    /**
     * Values are a SecretKey for AES aliases and a KeyPair for RSA aliases, and Store tells them
     * apart by type; null aliases or values throw on put.
     */
    static final Map<String, Object> ENTRIES = new ConcurrentHashMap<>();

    public static void install() {
        // Removing first is needed because Security.addProvider does nothing while a provider of
        // the same name is still registered.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new TestAndroidKeyStore());
    }

    TestAndroidKeyStore() {
        super("AndroidKeyStore", 1.0, "in-memory AndroidKeyStore for tests");
        // Each put maps a JCA service type and algorithm to a class that Provider instantiates by
        // name, which is why the engine classes are public with no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Aes.class.getName());
        put("KeyPairGenerator.RSA", Rsa.class.getName());
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) {
            Object e = ENTRIES.get(alias);
            // An RSA alias gives its private key, an AES alias its SecretKey, and an unknown alias
            // null.
            return e instanceof KeyPair ? ((KeyPair) e).getPrivate() : (Key) e;
        }

        @Override public Certificate engineGetCertificate(String alias) {
            Object e = ENTRIES.get(alias);
            if (!(e instanceof KeyPair)) return null;
            PublicKey key = ((KeyPair) e).getPublic();
            // Only the public key is carried; getEncoded returns that key's encoding, not a
            // certificate's.
            return new Certificate("X.509") {
                @Override public byte[] getEncoded() { return key.getEncoded(); }
                @Override public void verify(PublicKey k) {}
                @Override public void verify(PublicKey k, String p) {}
                @Override public String toString() { return "certificate of " + alias; }
                @Override public PublicKey getPublicKey() { return key; }
            };
        }

        @Override public Certificate[] engineGetCertificateChain(String alias) {
            Certificate c = engineGetCertificate(alias);
            // Gives a one-element chain for key pairs and null for secret keys or unknown aliases.
            return c == null ? null : new Certificate[] {c};
        }

        @Override public boolean engineContainsAlias(String alias) { return ENTRIES.containsKey(alias); }
        @Override public void engineDeleteEntry(String alias) { ENTRIES.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(ENTRIES.keySet()); }
        @Override public int engineSize() { return ENTRIES.size(); }
        /**
         * Every entry counts as a key entry, so aliases holding a SecretKey and aliases holding a
         * KeyPair both answer true.
         */
        @Override public boolean engineIsKeyEntry(String alias) { return ENTRIES.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Load and store do nothing because entries live only in ENTRIES, but KeyStore.load must
         * still be called before the store is used.
         */
        @Override public void engineLoad(InputStream stream, char[] password) {}
        @Override public void engineStore(OutputStream stream, char[] password) {}
        /**
         * A stored key replaces any entry with the same alias; the password and chain are not
         * kept.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { ENTRIES.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
    }

    public static final class Aes extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        /**
         * Any spec other than KeyGenParameterSpec fails this cast with ClassCastException.
         */
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) { spec = (KeyGenParameterSpec) params; }
        @Override protected void engineInit(SecureRandom random) { throw new UnsupportedOperationException(); }
        @Override protected void engineInit(int keysize, SecureRandom random) { throw new UnsupportedOperationException(); }

        @Override protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                // A size of 0 or less falls back to 256 bits; 128, for example, is kept as given.
                generator.init(spec.getKeySize() > 0 ? spec.getKeySize() : 256);
                SecretKey key = generator.generateKey();
                // Saving under the spec's alias is what lets Store.engineGetKey return this key
                // later.
                ENTRIES.put(spec.getKeystoreAlias(), key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Rsa extends KeyPairGeneratorSpi {
        private String alias;

        @Override public void initialize(int keysize, SecureRandom random) { throw new UnsupportedOperationException(); }

        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // Accepts both the older KeyPairGeneratorSpec and KeyGenParameterSpec; any other spec
            // type fails the cast.
            alias = params instanceof KeyPairGeneratorSpec
                    ? ((KeyPairGeneratorSpec) params).getKeystoreAlias()
                    : ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                // The key size in the spec is not read; every pair is 2048-bit.
                generator.initialize(2048);
                KeyPair pair = generator.generateKeyPair();
                // If initialize was never called, alias is null and this put throws, which the
                // catch below rethrows as IllegalStateException.
                ENTRIES.put(alias, pair);
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
