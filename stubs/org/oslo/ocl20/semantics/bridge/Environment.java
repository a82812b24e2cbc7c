// Stand-in for the OSLO OCL type environment.
package org.oslo.ocl20.semantics.bridge;

public record Environment(String name, Class<?> type) {
}
