// Stand-in for the smithy-kotlin runtime's per-operation context; this project only passes it along.
package aws.smithy.kotlin.runtime.operation

/**
 * Holds nothing here; smithy-kotlin's context carries per-operation attributes.
 */
public class ExecutionContext
