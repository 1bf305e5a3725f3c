package repository;

/** The per-user account repository, as the per-user component hands it out. */
public interface UserRepository {
}
