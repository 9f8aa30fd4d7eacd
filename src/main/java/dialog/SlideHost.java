package dialog;

/**
 * A host that hands itself to its listener when tapped (ListenerDispatcher kind 0).
 */
public class SlideHost {

    public interface ItemListener {
        void onClick(SlideHost host);
    }
}
