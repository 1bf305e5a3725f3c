package repository;

/** The per-user device repository, as the per-user component hands it out. */
public interface DeviceRepository {
}
