package distinct

/** A flow of values, under the name its collector imports. */
typealias FlowArray<T> = kotlinx.coroutines.flow.Flow<T>
