// Stand-in for Realm's configuration (see Realm.java): names the file that a Realm is kept in.
package io.realm;

import java.io.File;

public final class RealmConfiguration {
    final File file;
    private final byte[] key;

    private RealmConfiguration(File file, byte[] key) {
        this.file = file;
        this.key = key;
    }

    public byte[] getEncryptionKey() {
        return key;
    }

    public static class Builder {
        private final File directory = Realm.directory;
        private String name = "default.realm";
        private byte[] key;

        public Builder encryptionKey(byte[] key) {
            this.key = key;
            return this;
        }

        /**
         * Has no effect here, whereas Realm's builder makes the realm file be deleted when its
         * schema needs a migration.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, name), key);
        }
    }
}
