/*
 * Callback that receives a non-null Payload along with its non-null key.
 */
package callbacks;

import androidx.annotation.NonNull;

import model.Payload;

public interface ValueListener {

    void deliver(@NonNull String key, @NonNull Payload payload);
}
