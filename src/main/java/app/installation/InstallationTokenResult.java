/*
 * Immutable value holding an installation token string with its expiration and creation
 * timestamps, read back through getters that implement InstallationTokenBase. toString, equals and
 * hashCode are all built from the same three values. Equality is checked against any
 * InstallationTokenBase through its getters, so this object equals another implementation whose
 * getters return matching values.
 */
package app.installation;

import androidx.annotation.NonNull;

public final class InstallationTokenResult extends InstallationTokenBase {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    /**
     * Stores the values as given with no checks, so the timestamps need not be ordered or fall in
     * any range.
     */
    public InstallationTokenResult(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @NonNull
    @Override
    public final String getToken() {
        return token;
    }

    @NonNull
    @Override
    public final long getCreationTimestamp() {
        return tokenCreationTimestamp;
    }

    @NonNull
    @Override
    public final long getExpirationTimestamp() {
        return tokenExpirationTimestamp;
    }

    @Override
    public final String toString() {
        StringBuilder builder =
                new StringBuilder()
                        .append("InstallationTokenResult{")
                        .append("token=")
                        .append(token)
                        .append(", tokenExpirationTimestamp=")
                        .append(tokenExpirationTimestamp)
                        .append(", tokenCreationTimestamp=");
        builder.append(tokenCreationTimestamp);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object object) {
        // Identity shortcut: the same object is equal without reading any field.
        if (object == this) {
            return true;
        } else {
            // A null argument fails instanceof and falls through to false.
            if (object instanceof InstallationTokenBase) {
                InstallationTokenBase other = (InstallationTokenBase) object;
                // The token compares by String.equals and both timestamps by exact long equality;
                // any mismatch returns false.
                if (this.token.equals(other.getToken())
                        && this.tokenExpirationTimestamp == other.getExpirationTimestamp()
                        && this.tokenCreationTimestamp == other.getCreationTimestamp()) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by xoring its high and low 32 bits, e.g. 0x100000002 folds
        // to 1 ^ 2 = 3, then mixed in after multiplying the running value by 1000003.
        int value =
                (this.token.hashCode() ^ 1000003) * 1000003
                        ^ (int) (this.tokenExpirationTimestamp ^ this.tokenExpirationTimestamp >>> 32);
        // The creation timestamp is folded the same way and mixed last, after another multiply by
        // 1000003, so field order affects the result.
        return (value * 1000003
                ^ (int) (this.tokenCreationTimestamp ^ this.tokenCreationTimestamp >>> 32));
    }
}
