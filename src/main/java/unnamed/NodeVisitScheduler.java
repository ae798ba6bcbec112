/*
 * Walks a tree of ModifierNodes depth first, calling visit on the delegate of each DelegatingNode
 * it reaches whose kindMask has bit 32 set, and queues a single deferred visit on a RefreshSource.
 * visitSubtreeIf keeps an explicit stack of nodes to expand. For each popped node it also keeps a
 * second pendingStack, which holds the matching nodes found while descending through ParentNode
 * children.
 */
package unnamed;

public final class NodeVisitScheduler {
    public boolean isScheduled;
    public ObjectList lazyTasks;
    public ObjectList nodeTasks;
    public final RefreshSource owner;
    public ObjectList pendingTasks;
    public ObjectList tasks;

    public NodeVisitScheduler(RefreshSource scheduler) {
        this.owner = scheduler;
    }

    public static void visitSubtreeIf(ModifierNode rootNode, NodeVisitor visitor) {
        // An unattached root is reported through Diagnostics, but the walk still runs.
        if (!rootNode.head.attached) {
            Diagnostics.report("visitSubtreeIf called on an unattached node");
        }
        MutableVector stack = new MutableVector(new ModifierNode[16]);
        ModifierNode head = rootNode.head;
        // The walk starts from head.parent when that is set, and otherwise from the nodes that
        // pushChildren adds for head.
        ModifierNode childOfDelegate = head.parent;
        if (childOfDelegate == null) {
            OptionsAccessor.pushChildren(stack, head);
        } else {
            stack.push(childOfDelegate);
        }
        outer:
        while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            ModifierNode node = (ModifierNode) stack.removeAt(size - 1);
            // When aggregateMask lacks bit 32, the chain from this node is not searched and only
            // its children are pushed. The inner loop follows parent links only while the nodes
            // stay attached.
            if ((node.aggregateMask & 32) != 0) {
                for (ModifierNode node2 = node; node2 != null && node2.attached; node2 = node2.parent) {
                    if ((node2.kindMask & 32) != 0) {
                        ModifierNode current = node2;
                        MutableVector pendingStack = null;
                        while (current != null) {
                            if (current instanceof DelegatingNode) {
                                // the visitor accepted this node: don't descend into its subtree
                                if (((DelegatingNode) current).delegate().visit(visitor)) {
                                    continue outer;
                                }
                            } else if ((current.kindMask & 32) != 0 && (current instanceof ParentNode)) {
                                // Children are reached through firstChild and then through each
                                // child's parent link. A single matching child becomes current
                                // directly and the loop continues with it. With two or more
                                // matches, current and each further match go onto pendingStack and
                                // popNext chooses the next one. With none, popNext is also called.
                                int count = 0;
                                for (ModifierNode child = ((ParentNode) current).firstChild; child != null; child = child.parent) {
                                    if ((child.kindMask & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = child;
                                        } else {
                                            if (pendingStack == null) {
                                                pendingStack = new MutableVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                pendingStack.push(current);
                                                current = null;
                                            }
                                            pendingStack.push(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = OptionsAccessor.popNext(pendingStack);
                        }
                    }
                }
            }
            OptionsAccessor.pushChildren(stack, node);
        }
    }

    public final void scheduleVisit() {
        if (!this.isScheduled) {
            this.isScheduled = true;
            // isScheduled stays true after this, so further calls add nothing until it is set back
            // to false. The contains check also keeps an equal task from being queued twice on the
            // owner.
            ScheduledVisit task = new ScheduledVisit(this, (byte) 2);
            ObjectList tasks = this.owner.pendingCallbacks;
            if (!tasks.contains(task)) {
                tasks.add(task);
            }
        }
    }
}
