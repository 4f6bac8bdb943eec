package parcelable;

import com.google.android.gms.common.util.Base64Utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.common.zzag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayList;

/**
 * Utilities for using {@link SafeParcelable} in some operation scenarios.
 */
@KeepForSdk
public final class ParcelableUtils {

    /**
     * Deserializes the provided byte array and returns the deserialized object given the specified {@code creator}.
     *
     * @param bytes the byte array to deserialize
     * @param creator the {@link Creator} of the type of the object for deserialization
     * @param <T> the type of the object
     * @return the deserialized object
     */
    @KeepForSdk
    @NonNull
    public static <T extends SafeParcelable> T fromBytes(@NonNull byte[] bytes,
            @NonNull Parcelable.Creator<T> creator) {
        // The creator must be non-null; a null byte array fails on bytes.length rather than with
        // the precondition message.
        Preconditions.checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        // The parcel is rewound after unmarshall, because createFromParcel reads from the current
        // position and unmarshall leaves it at the end.
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        T object = creator.createFromParcel(parcel);
        // If createFromParcel throws, this recycle is skipped and the parcel is not returned to
        // the pool; listFromBytes uses try/finally for that case.
        parcel.recycle();
        return object;
    }

    /**
     * Extracts and deserializes an object from the given {@code intent} at the given extras {@code key}, with the given
     * {@code creator}.
     *
     * @param intent the (non-null) activity intent for extracting the serialized object
     * @param key the (non-null) extras key to the byte array of the serialized object in the provided intent
     * @param creator the {@link Creator} of the type of the object for deserialization
     * @param <T> the type of the object
     * @return the deserialized object, or null if the provided byte array is null
     */
    @KeepForSdk
    @Nullable
    public static <T extends SafeParcelable> T fromIntentExtra(@NonNull Intent intent, @NonNull String key,
            @NonNull Parcelable.Creator<T> creator) {
        // A missing extra, or an extra under this key that is not a byte array, gives null here
        // and so a null result.
        byte[] bytes = intent.getByteArrayExtra(key);
        return bytes == null ? null : fromBytes(bytes, creator);
    }

    /**
     * Deserializes the provided Base64 encoded string and returns the object.
     *
     * @param s the string containing the serialized data and encoded in Base64 format
     * @param creator the {@link Creator} of the type of the object
     * @param <T> the type of the object
     * @return the deserialized object
     */
    @KeepForSdk
    @NonNull
    public static <T extends SafeParcelable> T fromBase64String(@NonNull String s,
            @NonNull Parcelable.Creator<T> creator) {
        // The string must be Base64 produced by toBase64String, or bytes marshalled in the same
        // Parcel layout, or the creator reads garbage.
        byte[] bytes = Base64Utils.decode(s);
        return fromBytes(bytes, creator);
    }

    /**
     * Deserializes the provided byte array containing a list of SafeParcelable objects and creates the list of those
     * objects given the specified {@code creator}.
     *
     * @param bytes the byte array to deserialize
     * @param creator the {@link Creator} of the type of the object for deserialization
     * @param <T> the type of the object
     * @return the deserialized object list
     */
    @Nullable
    public static <T extends SafeParcelable> ArrayList<T> listFromBytes(@Nullable byte[] bytes,
            @NonNull Parcelable.Creator<T> creator) {
        // Null input gives null, not an empty list; an empty byte array still reaches
        // readTypedList.
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        try {
            ArrayList<T> arrayList = new ArrayList<>();
            // Reads the typed-list layout written by listToBytes; bytes from toBytes or from the
            // serializable variants do not match this layout.
            parcel.readTypedList(arrayList, creator);
            return arrayList;
        } finally {
            parcel.recycle();
        }
    }

    // Writes the items as a typed list into a parcel and returns its marshalled bytes.
    public static byte[] listToBytes(Iterable<? extends SafeParcelable> parcelables) {
        Parcel parcel = Parcel.obtain();
        try {
            // The iterable is handed to zzag.zzj before writeTypedList, which takes a List.
            parcel.writeTypedList(zzag.zzj(parcelables));
            // The marshalled bytes are meant for in-memory transfer through intents and bundles,
            // since the Parcel layout is not a stable format for long-term storage.
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Extracts and deserializes a list of objects from the given {@code intent} at the given extras {@code key}, with
     * the given {@code creator}.
     *
     * @param intent the (non-null) activity intent for extracting the serialized object
     * @param key the (non-null) extras key to the byte array of the serialized object in the provided intent
     * @param creator the {@link Creator} of the type of the object for deserialization
     * @param <T> the type of the object
     * @return the deserialized object, or null if the provided byte array is null
     */
    @KeepForSdk
    @Nullable
    public static <T extends SafeParcelable> ArrayList<T> listFromIntent(@NonNull Intent intent, @NonNull String key,
            @NonNull Parcelable.Creator<T> creator) {
        // Expects bytes stored by putListInIntent; a list stored by putListInIntentSerializable is
        // not a byte array, so this returns null.
        return listFromBytes(intent.getByteArrayExtra(key), creator);
    }

    /**
     * Extracts and deserializes a list of objects from the given {@code intent} at the given extras {@code key}, with
     * the given {@code creator}.
     *
     * @deprecated use {@link #listFromIntent(Intent, String, Parcelable.Creator)} instead
     *
     * @param intent the (non-null) activity intent for extracting the serialized object
     * @param key the (non-null) extras key to the byte array of the serialized object in the provided intent
     * @param creator the {@link Creator} of the type of the object for deserialization
     * @param <T> the type of the object
     * @return the deserialized object, or null if the provided byte array is null
     */
    @Deprecated
    @KeepForSdk
    @Nullable
    public static <T extends SafeParcelable> ArrayList<T> listFromIntentSerializable(@NonNull Intent intent,
            @NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        // The cast is unchecked, so an extra that is some other Serializable ArrayList fails only
        // when an element is used as byte[].
        @SuppressWarnings("unchecked")
        ArrayList<byte[]> bytesList = (ArrayList<byte[]>) intent.getSerializableExtra(key);
        if (bytesList == null) {
            return null;
        }
        ArrayList<T> list = new ArrayList<>(bytesList.size());
        for (int i = 0, size = bytesList.size(); i < size; i++) {
            // Each element is one toBytes blob; a null element makes fromBytes throw.
            list.add(fromBytes(bytesList.get(i), creator));
        }
        return list;
    }

    /**
     * Extracts and deserializes a list of objects from the given {@code bundle} at the given extras {@code key}, with
     * the given {@code creator}.
     *
     * @param bundle the (non-null) extra bundle for extracting the serialized objects
     * @param key the (non-null) key to the byte array of the serialized objects in the provided {@link Bundle}
     * @param creator the {@link Creator} of the type of the object for deserialization
     * @param <T> the type of the object
     */
    @KeepForSdk
    @Nullable
    public static <T extends SafeParcelable> ArrayList<T> listFromBundle(@NonNull Bundle bundle, @NonNull String key,
            @NonNull Parcelable.Creator<T> creator) {
        // Pairs with putListInBundle; null when the key is absent or does not hold a byte array.
        return listFromBytes(bundle.getByteArray(key), creator);
    }

    /**
     * Extracts and deserializes a list of objects from the given {@code bundle} at the given extras {@code key}, with
     * the given {@code creator}.
     *
     * @param bundle the (non-null) extra bundle for extracting the serialized objects
     * @param key the (non-null) key to the byte array of the serialized objects in the provided {@link Bundle}
     * @param creator the {@link Creator} of the type of the object for deserialization
     * @param <T> the type of the object
     */
    @Deprecated
    @Nullable
    public static <T extends SafeParcelable> ArrayList<T> listFromBundleSerializable(@NonNull Bundle bundle,
            @NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        @SuppressWarnings("unchecked")
        ArrayList<byte[]> bytesList = (ArrayList<byte[]>) bundle.getSerializable(key);
        if (bytesList == null) {
            return null;
        }
        ArrayList<T> list = new ArrayList<>(bytesList.size());
        for (int i = 0, size = bytesList.size(); i < size; i++) {
            list.add(fromBytes(bytesList.get(i), creator));
        }
        return list;
    }

    /**
     * Serializes the provided {@link SafeParcelable} to the byte array.
     *
     * @param safeParcelable the object to be serialized
     * @param <T> the type of the object
     * @return the serialized byte array of the parcelable
     */
    @KeepForSdk
    @NonNull
    public static <T extends SafeParcelable> byte[] toBytes(@NonNull T safeParcelable) {
        Parcel parcel = Parcel.obtain();
        // The flags are 0, so writeToParcel is not told the object is a return value.
        safeParcelable.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        // As in fromBytes, an exception from writeToParcel skips recycle.
        parcel.recycle();
        return bytes;
    }

    /**
     * Serializes the provided {@link SafeParcelable} to the byte array encoded in Base64.
     *
     * @param safeParcelable the object to be serialized
     * @param <T> the type of the object
     * @return the serialized byte array of the parcelable encoded in Base64
     */
    @KeepForSdk
    @NonNull
    public static <T extends SafeParcelable> String toBase64String(@NonNull T safeParcelable) {
        return Base64Utils.encode(toBytes(safeParcelable));
    }

    /**
     * Serializes the provided {@link SafeParcelable} to the given {@code intent}, which is eligible for converting
     * back to a SafeParcelable object from this byte array in the new activity.
     *
     * @param safeParcelable the object to be serialized
     * @param intent the activity intent that accepts the outgoing extra data
     * @param key the extras key for the outgoing object
     * @param <T> the type of the object
     */
    @KeepForSdk
    public static <T extends SafeParcelable> void putInIntent(@NonNull T safeParcelable, @NonNull Intent intent,
            @NonNull String key) {
        intent.putExtra(key, toBytes(safeParcelable));
    }

    /**
     * Serializes the provided collection of {@link SafeParcelable} to the given {@code intent}, which is eligible for
     * converting back to a list of SafeParcelable objects from this byte array in the new activity.
     *
     * @param safeParcelables the object to be serialized
     * @param intent the activity intent that accepts the outgoing extra data
     * @param key the extras key for the outgoing object
     * @param <T> the type of the object
     */
    @KeepForSdk
    public static <T extends SafeParcelable> void putListInIntent(@NonNull Iterable<T> safeParcelables,
            @NonNull Intent intent, @NonNull String key) {
        intent.putExtra(key, listToBytes(safeParcelables));
    }

    /**
     * Serializes the provided collection of {@link SafeParcelable} to the given {@code intent}, which is eligible for
     * converting back to a list of SafeParcelable objects from this byte array in the new activity.
     *
     * @deprecated use {@link #putListInIntent(Iterable, Intent, String)} instead
     *
     * @param safeParcelables the object to be serialized
     * @param intent the activity intent that accepts the outgoing extra data
     * @param key the extras key for the outgoing object
     * @param <T> the type of the object
     */
    @Deprecated
    @KeepForSdk
    public static <T extends SafeParcelable> void putListInIntentSerializable(@NonNull Iterable<T> safeParcelables,
            @NonNull Intent intent, @NonNull String key) {
        // Each item is marshalled on its own, so the list is read back with
        // listFromIntentSerializable and not with listFromIntent.
        ArrayList<byte[]> bytes = new ArrayList<>();
        for (SafeParcelable safeParcelable : safeParcelables) {
            bytes.add(toBytes(safeParcelable));
        }
        intent.putExtra(key, bytes);
    }

    /**
     * Serializes the provided collection of {@link SafeParcelable} to the given {@code bundle}, which is eligible for
     * converting back to a list of SafeParcelable objects from this byte array in the new activity.
     *
     * @param safeParcelables the object to be serialized
     * @param bundle the activity extra bundle that accepts the outgoing extra data
     * @param key the extras key for the outgoing object
     * @param <T> the type of the object
     */
    @Deprecated
    public static <T extends SafeParcelable> void putListInBundleSerializable(@NonNull Iterable<T> safeParcelables,
            @NonNull Bundle bundle, @NonNull String key) {
        ArrayList<byte[]> bytes = new ArrayList<>();
        for (SafeParcelable safeParcelable : safeParcelables) {
            bytes.add(toBytes(safeParcelable));
        }
        // ArrayList is Serializable, so the list of byte arrays is stored as one serializable
        // value.
        bundle.putSerializable(key, bytes);
    }

    /**
     * Serializes the provided collection of {@link SafeParcelable} to the given {@code bundle}, which is eligible for
     * converting back to a list of SafeParcelable objects from this byte array in the new activity.
     *
     * @param safeParcelables the object to be serialized
     * @param bundle the activity extra bundle that accepts the outgoing extra data
     * @param key the extras key for the outgoing object
     * @param <T> the type of the object
     */
    public static <T extends SafeParcelable> void putListInBundle(@NonNull Iterable<T> safeParcelables,
            @NonNull Bundle bundle, @NonNull String key) {
        // One byte array holds the whole typed list; read it back with listFromBundle.
        bundle.putByteArray(key, listToBytes(safeParcelables));
    }

}
