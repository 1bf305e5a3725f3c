package services;

/** The repository the DI graph hands the custom device settings screen (field injection); the screen keeps it and does not call it. */
public interface ServiceRepository {
}
