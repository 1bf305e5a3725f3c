/*
 * Pair of a request id and an optional creation time, compared, hashed and printed over both
 * fields.
 */
package app.device;

import runtime.Checks;

public final class SharingCheckChangeTimeModel {
    public final String requestId;
    public final Long createdTime;

    public SharingCheckChangeTimeModel(String requestId, Long createdTime) {
        this.requestId = requestId;
        this.createdTime = createdTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharingCheckChangeTimeModel)) {
            return false;
        }
        SharingCheckChangeTimeModel sharingCheckChangeTimeModel = (SharingCheckChangeTimeModel) obj;
        // createdTime is compared only once the request ids match.
        if (Checks.areEqual(this.requestId, sharingCheckChangeTimeModel.requestId)) {
            return Checks.areEqual(this.createdTime, sharingCheckChangeTimeModel.createdTime);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String requestId = this.requestId;
        // A null field contributes 0 here, so an instance with both fields null hashes to 0.
        int hashCode = (requestId == null ? 0 : requestId.hashCode()) * 31;
        Long createdTime = this.createdTime;
        return hashCode + (createdTime != null ? createdTime.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Plain string concatenation prints a null field as the text null.
        return "SharingCheckChangeTimeModel(requestId=" + this.requestId + ", createdTime=" + this.createdTime + ")";
    }
}
