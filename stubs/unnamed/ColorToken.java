package unnamed;

/** The name LoadingOverlay gives a fill modifier (Compose's FillElement as a Modifier). */
public interface ColorToken extends ModifierChain {
}
