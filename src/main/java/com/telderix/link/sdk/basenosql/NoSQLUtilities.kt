package com.telderix.link.sdk.basenosql

import com.telderix.link.sdk.interfaces.DatasourceConnectionServiceV2
import com.telderix.model.AssetInputV1
import com.telderix.model.AssetTreeSingleInputV1
import java.time.DateTimeException
import java.time.ZoneId

class NoSQLUtilities {
    companion object {
        /**
         * Blank names are skipped, and when lastGroupAsSignalName is true the final name is left
         * out as the signal's own name. Example: "root" with ["a","","b","c"] and true gives
         * "root.a.b". An empty list returns parentDataId.
         */
        fun buildAssetPath(assetNames:List<String>, parentDataId:String,
            lastGroupAsSignalName:Boolean, cache:Cache, connectionService:DatasourceConnectionServiceV2):String {
            var parentAssetDataId = parentDataId
            var assetDataId = parentAssetDataId
            for (assetName in assetNames.filterNot { it.isBlank() }.dropLast(if (lastGroupAsSignalName) 1 else 0)) {
                assetDataId = "$assetDataId.$assetName"

                // The asset is put before its relationship, so the child exists when it is linked.
                if (!cache.hasAsset(assetDataId)) {
                    connectionService.putAsset(AssetInputV1().apply {
                        name = assetName
                        dataId = assetDataId
                    })
                    connectionService.putRelationship(AssetTreeSingleInputV1().apply {
                        this.parentDataId = parentAssetDataId
                        childDataId = assetDataId
                    })
                    // Cached only after both puts succeed, so a throwing put is retried on the
                    // next call.
                    cache.addAsset(assetDataId)
                }

                parentAssetDataId = assetDataId
            }
            return assetDataId
        }

        //Function to format zone ID to ensure it adheres to IANA standard.
        fun formatZoneId(zoneId: String?): String {
            // Handle null and empty cases
            if (zoneId.isNullOrBlank()) {
                throw DateTimeException("Zone cannot be null or blank")
            }

            // Guarantee the format of the string is trimmed and spaces are replaced with _ instead.
            var formattedZoneId = zoneId.trim().replace(" ", "_")

            // Single digit hours are converted to 01 instead of 1
            formattedZoneId = formattedZoneId.replace("""\d{1,2}(?=:)""".toRegex()) { match ->
                val hour = match.value
                if (hour.length == 1) "0$hour" else hour
            }

            // Throws if the formatted zone ID is not a valid zone
            ZoneId.of(formattedZoneId)

            return formattedZoneId;
        }
    }
}
