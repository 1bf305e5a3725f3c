package app.agreement;

/**
 * The user agreement's versions from the app settings: current is the version in force, limit
 * the version this user has signed. A current version above the signed one has to be signed
 * before the app opens.
 */
public final class AgreementVersionsModel {
    public final double current;
    public final double limit;

    public AgreementVersionsModel(double current, double limit) {
        this.current = current;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgreementVersionsModel)) {
            return false;
        }
        AgreementVersionsModel other = (AgreementVersionsModel) obj;
        return Double.compare(current, other.current) == 0 && Double.compare(limit, other.limit) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(current) * 31 + Double.hashCode(limit);
    }

    @Override
    public String toString() {
        return "AgreementVersionsModel(current=" + current + ", limit=" + limit + ")";
    }
}
