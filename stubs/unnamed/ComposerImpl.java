package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The composer under the name most decompiled files use. It is the same composer as
 * ComposerSession, which it extends, and also answers to the shrunk names (Z, Y, Q, T, ...).
 */
public class ComposerImpl extends ComposerSession {
    public long compositeKeyHash;
    public long T;
    public boolean S;

    public ComposerImpl(CompositionLocal locals, Function2 content) {
        super(locals, content);
    }

    @Override
    protected void sync() {
        compositeKeyHash = compoundKeyHash;
        T = compoundKeyHash;
        S = inserting;
    }

    @Override
    public CompositionLocal currentCompositionLocalMap() {
        return locals;
    }

    public void Z(int key) {
        startRestartGroup(key);
    }

    public void Y(int key) {
        startReplaceGroup(key);
    }

    public boolean Q(int parametersChanged, boolean shouldExecute) {
        return shouldExecute(parametersChanged, shouldExecute);
    }

    public void T() {
        skipToGroupEnd();
    }

    public void b0() {
        startReusableNode();
    }

    public void k(NodeConstructor factory) {
        createNode(factory);
    }

    public LocalValues l() {
        return currentCompositionLocalMap();
    }

    public void l0() {
        useNode();
    }

    public void q(boolean isNode) {
        end(isNode);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public ScopeUpdate s() {
        return endRestartGroup();
    }

    public Object L() {
        return rememberedValue();
    }

    public void i0(Object value) {
        updateRememberedValue(value);
    }

    public Object j(Object local) {
        return consume(local);
    }
}
