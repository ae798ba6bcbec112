/*
 * Packs many small two-argument callbacks into one class and picks the body by the kind byte fixed
 * at construction. Kinds 0 to 26 take a qd1 composer and an Integer of changed bits, and behind
 * the same guard they emit either an icon with a label through wl1.a or a text string through
 * z24.b; kinds 23 and 26 emit nothing. Kinds 27 and 28, and every value with no case of its own,
 * instead cast the first argument to a dy1 node and apply the second argument to it. Every branch
 * returns the shared Unit value.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

public final class UiContentLambda implements yc1 {
    /**
     * Selects the branch in h; values with no case of their own, including negative bytes, run the
     * default branch.
     */
    public final byte kind;

    public UiContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object arg0, Object arg1) {
        byte kind = this.kind;
        Unit unit = vb4.a;
        switch (kind) {
            case 0: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                // Guard shared by every content branch: N gets bit 0 of changed and whether the
                // low two bits differ from 2, so changed 2 gives (0, false) and changed 3 gives
                // (1, true). Content is emitted only when N returns true; otherwise Q runs
                // instead, so a branch never does both.
                if (composer.N(1 & changed, (changed & 3) != 2)) {
                    // The icon is cached in the static vv1.a: the first call builds it, and later
                    // calls reuse the stored instance without rebuilding the path.
                    hn1 icon = vv1.a;
                    if (icon == null) {
                        gn1 imageVectorBuilder = new gn1("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultValue = fe4.a;
                        nq3 fill = new nq3(ca0.b);
                        // Every call below appends a node to pathBuilder.l, the same list later
                        // handed to gn1.a, so the order of the calls is the order of the path.
                        xg1 pathBuilder = new xg1((byte) 2);
                        pathBuilder.p(19.14f, 12.94f);
                        pathBuilder.j(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        pathBuilder.j(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        pathBuilder.o(2.03f, -1.58f);
                        pathBuilder.j(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        pathBuilder.o(-1.92f, -3.32f);
                        pathBuilder.j(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        pathBuilder.o(-2.39f, 0.96f);
                        pathBuilder.j(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        pathBuilder.n(14.4f, 2.81f);
                        pathBuilder.j(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        pathBuilder.m(-3.84f);
                        pathBuilder.j(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        pathBuilder.n(9.25f, 5.35f);
                        qv2 curveNode = new qv2(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        // Some nodes are added straight to this list instead of through a builder
                        // method; because they share the list with the calls around them, each
                        // must stay in its exact position between those calls.
                        ArrayList nodes = pathBuilder.l;
                        nodes.add(curveNode);
                        pathBuilder.n(5.24f, 5.33f);
                        pathBuilder.j(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        pathBuilder.n(2.74f, 8.87f);
                        nodes.add(new qv2(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f));
                        pathBuilder.o(2.03f, 1.58f);
                        nodes.add(new qv2(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f));
                        nodes.add(new dw2(0.02f, 0.64f, 0.07f, 0.94f));
                        pathBuilder.o(-2.03f, 1.58f);
                        pathBuilder.j(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        pathBuilder.o(1.92f, 3.32f);
                        pathBuilder.j(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        pathBuilder.o(2.39f, -0.96f);
                        pathBuilder.j(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        pathBuilder.o(0.36f, 2.54f);
                        pathBuilder.j(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        pathBuilder.m(3.84f);
                        pathBuilder.j(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        pathBuilder.o(0.36f, -2.54f);
                        pathBuilder.j(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        pathBuilder.o(2.39f, 0.96f);
                        pathBuilder.j(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        pathBuilder.o(1.92f, -3.32f);
                        pathBuilder.j(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        pathBuilder.n(19.14f, 12.94f);
                        // Ends the first sequence of nodes; the second sequence, again opened by p
                        // and finished by h, goes into the same list and shares the same fill.
                        pathBuilder.h();
                        pathBuilder.p(12.0f, 15.6f);
                        pathBuilder.j(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        nodes.add(new dw2(1.62f, -3.6f, 3.6f, -3.6f));
                        nodes.add(new dw2(3.6f, 1.62f, 3.6f, 3.6f));
                        nodes.add(new vv2(13.98f, 15.6f, 12.0f, 15.6f));
                        pathBuilder.h();
                        // Hands the finished node list and fill to the builder; b() must run after
                        // this so the built icon includes them, and only then is the icon stored
                        // in the cache.
                        gn1.a(imageVectorBuilder, nodes, fill, 1.0f, 2, 1.0f);
                        icon = imageVectorBuilder.b();
                        vv1.a = icon;
                    }
                    // Emits the cached icon with the "Settings" label; 48 is passed as the flag
                    // argument here and in every other icon branch.
                    wl1.a(icon, "Settings", null, 0L, composer, 48);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Uses the same guard and icon call as kind 0, but the icon comes from ql.A()
                    // on each call instead of from a local cache.
                    wl1.a(ql.A(), "Add a stream to monitor", null, 0L, composer, 48);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // The text branches differ only in the string passed to z24.b; every other
                    // argument, including 6 and 262142, is the same, so a new text label only
                    // needs a new case with a new string.
                    z24.b("Silence", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("Duck quack", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("Add a stream", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 5: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("Kick", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 6: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("Twitch", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 7: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("YouTube", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 8: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("Rumble", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 9: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("Custom URL", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 10: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("Stream URL (https://\u2026 .m3u8)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 11: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("YouTube Data API key (for chat)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 12: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("Label (optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 13: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("Rumble Live Stream API URL", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 14: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("Your secret URL from rumble.com/account/livestream-api. Status + chat; no video yet.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 15: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("From console.cloud.google.com \u2014 enables the YouTube Data API v3, then create an API key.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 16: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("Clear chat/events history?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 17: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("Removes the chat and events history retained for your monitored channels. Your channels and their connections aren't affected.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 18: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // Kinds 18, 19 and 21 take their icons from al3.w(), ai.v() and ql.A(); kind
                    // 21 shares its icon source with kind 1 under a different label.
                    wl1.a(al3.w(), "Back", null, 0L, composer, 48);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 19: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    wl1.a(ai.v(), "Remove this channel", null, 0L, composer, 48);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 20: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("Add a word", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 21: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    wl1.a(ql.A(), "Add banned word", null, 0L, composer, 48);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 22: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("Censor beep", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 23: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                // Kind 23 has no content: when the guard passes nothing is emitted, and only the
                // skip path calls Q.
                if (!composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.Q();
                }
                return unit;
            }
            case 24: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("Update available", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 25: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    z24.b("What's new", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 26: {
                qd1 composer = (qd1) arg0;
                int changed = (Integer) arg1;
                // Kind 26 matches kind 23: an empty body kept behind the same guard.
                if (!composer.N(changed & 1, (changed & 3) != 2)) {
                    composer.Q();
                }
                return unit;
            }
            // Passes the second argument, cast to lf2, to e0 on the dy1 node; like the default
            // branch, this ignores the composer guard entirely.
            case 27:
                ((dy1) ((pd0) arg0)).e0((lf2) arg1);
                return unit;
            // Applies a pe0 value set to the node: stores it in L, then reads three entries from
            // it through of0.a0 with the keys se0.h, se0.n and se0.t, and applies them in turn
            // through a0, a J update and f0.
            case 28: {
                pd0 receiver = (pd0) arg0;
                pe0 values = (pe0) arg1;
                dy1 node = (dy1) receiver;
                node.L = values;
                // chain holds the node.P read before a0 runs; the y0 loop and the walk below both
                // use this reference.
                nn2 chain = node.P;
                node.a0((br0) of0.a0((qw2) values, se0.h));
                mx1 current = (mx1) of0.a0((qw2) values, se0.n);
                // Reference comparison: when the se0.n entry is the same object as the current J,
                // the whole block is skipped, including the parent or owner invalidation and the
                // y0 calls.
                if (node.J != current) {
                    node.J = current;
                    node.F();
                    dy1 parent = node.u();
                    // Only one of the two is invalidated: a node with a parent calls D on that
                    // parent, and a node without one falls back to its owner x, which is cast to
                    // b7 and invalidated; a null owner means neither happens.
                    if (parent != null) {
                        parent.D();
                    } else {
                        au2 owner = node.x;
                        if (owner != null) {
                            ((b7) owner).invalidate();
                        }
                    }
                    node.E();
                    // After E, y0 runs on every entry of the chain, following p from chain.g until
                    // null.
                    for (kf2 entry = (kf2) chain.g; entry != null; entry = entry.p) {
                        entry.y0();
                    }
                }
                node.f0((jg4) of0.a0((qw2) values, se0.t));
                kf2 head = (kf2) chain.g;
                // The walk runs only if bit 32768 is set in the head's n; it then follows p and
                // stops at the first entry whose n lacks the bit, so later entries are never
                // checked.
                if ((head.n & 32768) != 0) {
                    while (head != null) {
                        // An entry is visited only when its own m carries the bit; each visited
                        // entry starts a depth-first walk through candidate, with stack holding
                        // the branches still pending.
                        if ((head.m & 32768) != 0) {
                            kf2 candidate = head;
                            qk2 stack = null;
                            while (candidate != null) {
                                // An ne0 candidate contributes its inner k: if inner.x is set, the
                                // inner node goes to sn2.c right away; otherwise t is set to true
                                // on it.
                                if (candidate instanceof ne0) {
                                    kf2 inner = ((kf2) ((ne0) candidate)).k;
                                    if (inner.x) {
                                        sn2.c(inner);
                                    } else {
                                        inner.t = true;
                                    }
                                } else if ((candidate.m & 32768) != 0 && (candidate instanceof oq0)) {
                                    // For an oq0, the children flagged in m are counted. The first
                                    // becomes the next candidate; from the second on, the stack is
                                    // created with room for 16, the first child is pushed back and
                                    // each further child follows. With flagged children A, B and
                                    // C, candidate becomes A, then the stack holds A and B with
                                    // candidate null, then A, B and C, and count 3 falls through
                                    // to a pop. With exactly one flagged child, continue moves
                                    // straight to it without touching the stack.
                                    kf2 child = ((oq0) candidate).z;
                                    int count = 0;
                                    while (child != null) {
                                        if ((child.m & 32768) != 0) {
                                            count++;
                                            if (count == 1) {
                                                candidate = child;
                                            } else {
                                                if (stack == null) {
                                                    stack = new qk2(new kf2[16]);
                                                }
                                                if (candidate != null) {
                                                    stack.b(candidate);
                                                    candidate = null;
                                                }
                                                stack.b(child);
                                            }
                                        }
                                        child = child.p;
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Reached after an ne0, an unflagged candidate, or an oq0 with
                                // zero or several flagged children; the next candidate comes from
                                // om4.U on the stack, which is still null here if nothing was ever
                                // pushed.
                                candidate = om4.U(stack);
                            }
                        }
                        if ((head.n & 32768) == 0) {
                            break;
                        }
                        head = head.p;
                    }
                }
                return unit;
            }
            // Kind 29 and every other value without a case land here: the second argument, cast to
            // r92, goes to d0 on the dy1 node.
            default:
                ((dy1) ((pd0) arg0)).d0((r92) arg1);
                return unit;
        }
    }
}
