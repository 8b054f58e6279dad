// Stands in for kotlinx.coroutines' `flowCombine`, the JVM name of `Flow.combine(Flow, transform)`,
// which Kotlin code cannot call by that name: it hands on to the library's combine.
package kotlinx.coroutines.flow

public fun <T1, T2, R> Flow<T1>.flowCombine(flow: Flow<T2>, transform: suspend (a: T1, b: T2) -> R): Flow<R> =
    combine(flow, transform)
