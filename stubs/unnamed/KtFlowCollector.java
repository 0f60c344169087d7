package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for kotlinx's FlowCollector under a decompiled name. */
public interface KtFlowCollector<T> extends FlowCollector<T> {
}
