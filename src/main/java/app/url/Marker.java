package app.url;

/**
 * This marker interface declares no members.
 */
@X7.FirmwareDataSource
@jd.ClickListener
public interface Marker {}
