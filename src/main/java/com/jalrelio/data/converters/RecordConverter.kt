/*
 * Maps video records between DataRecord and the domain Record, grouping user ID, camera ID and
 * camera name into an OwnerRecord on the way in and flattening them back on the way out.
 */
package com.jalrelio.data.converters

import com.jalrelio.data.models.DataRecord
import com.jalrelio.domain.models.CloudType
import com.jalrelio.domain.models.OwnerRecord
import com.jalrelio.domain.models.Record
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

object RecordConverter : Converter<DataRecord, Record> {

    /**
     * Null strings become empty, a null duration becomes 0, and a cloud type that getByType can't
     * resolve becomes DROPBOX; the timestamp is rounded to seconds and then scaled, so 5.4 gives
     * 5000 ms.
     */
    override fun convertData(input: DataRecord): Record {
        return Record(
            input.uuid,
            OwnerRecord(
                input.userID ?: "",
                input.cameraID ?: "",
                input.cameraName ?: ""
            ),
            input.duration ?: 0,
            input.previewURL ?: "",
            TimeUnit.SECONDS.toMillis(input.timestamp?.roundToLong() ?: 0),
            input.videoURL ?: "",
            CloudType.getByType(input.cloudType ?: 0) ?: CloudType.DROPBOX,
            input.cloudID ?: "",
            input.previewCloudID ?: "",
            input.expiresAt?.roundToLong()
        )
    }

    /**
     * The timestamp is truncated to seconds, so 5999 ms gives 5.0, but expiresAt is only widened
     * to Double, not rescaled.
     */
    override fun convertDomain(input: Record): DataRecord {
        return DataRecord(
            input.uuid,
            input.owner.userId,
            input.owner.cameraId,
            input.owner.cameraName,
            input.duration,
            input.previewURL,
            TimeUnit.MILLISECONDS.toSeconds(input.timestamp).toDouble(),
            input.videoURL,
            input.cloudType.type,
            input.cloudID,
            input.previewCloudID,
            input.expiresAt?.toDouble()
        )
    }

}
