// Stand-in for the components runtime's StopBlocksExecution (not served by any registry): thrown to
// end the running event handler quietly.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
