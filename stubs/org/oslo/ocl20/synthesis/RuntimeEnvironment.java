// Stand-in for the OSLO OCL runtime environment.
package org.oslo.ocl20.synthesis;

public record RuntimeEnvironment(String name, Object value) {
}
