package filter

/**
 * What a scan is narrowed by; com.dorratec.sdk.device.scan.ScanFilter is the one the SDK takes.
 */
interface Filter
