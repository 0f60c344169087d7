/*
 * Listener callback receiving a change source and a change event.
 */
package unnamed;

public interface ContentListener extends BaseListener {
    void onChanged(ChangeSource mountRef, ChangeEvent icon);
}
