/*
 * Holds an ad selection id and its config, with equality, hashing and text over both fields.
 */
package report

import androidx.privacysandbox.ads.adservices.adselection.AdSelectionConfig

class ReportImpressionRequest(
  val adSelectionId: Long,
  val adSelectionConfig: AdSelectionConfig,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReportImpressionRequest) return false
    return adSelectionId == other.adSelectionId &&
      adSelectionConfig == other.adSelectionConfig
  }

  override fun hashCode(): Int {
    // Combines both fields with the factor 31, matching equals, so equal requests hash alike.
    var hash = adSelectionId.hashCode()
    hash = 31 * hash + adSelectionConfig.hashCode()
    return hash
  }

  override fun toString(): String =
    "ReportImpressionRequest: adSelectionId=$adSelectionId, adSelectionConfig=$adSelectionConfig"
}
