package unnamed;

/** The name SettingsScreen gives a fill modifier (Compose's FillElement as a Modifier). */
public interface FillModifier extends ModifierChain {
}
