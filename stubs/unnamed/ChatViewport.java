// Stand-in for a Compose type under a renamed name, only passed through to an unreached composable (PipelineStep).
package unnamed;

public class ChatViewport {
}
