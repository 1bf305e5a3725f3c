package results;

/** The outcome of a call whose data is not needed: StatusSuccess or StatusFailure. */
public abstract class StatusResult {
}
