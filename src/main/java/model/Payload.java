package model;

/**
 * What a ValueListener is handed with its key; no member of it is named.
 */
public interface Payload {
}
