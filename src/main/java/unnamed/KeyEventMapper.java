/*
 * Gathers many small interface implementations in one class, whose byte kind decides the behaviour
 * of the three methods that read it: weigh, toString and mapKeyEvent. Most other methods return a
 * constant, echo their argument, throw or do nothing, whatever the kind. mapKeyEvent reads a
 * modifier value from ResultHelper.A and a key from sv1.a and turns them into a jv1 editing
 * command or null. Kind 5 has its own table. Every other kind tries line, edit and word tables in
 * turn and then hands the event to the mapper held in p7.o. The static helpers size and fill jz
 * buffers.
 */
package unnamed;

import android.view.KeyEvent;

import java.security.cert.Certificate;
import java.time.Instant;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class KeyEventMapper implements j54, x92, nd2, LabelCountValidator, u41, qn2, ap2, en3 {
   /**
    * Set once by a constructor: 14 for the no-argument one, 4 for the SSLSession one, or any value
    * through KeyEventMapper(byte).
    */
   public final byte kind;

   @Override
   public String c_2(Object value) {
      String text = (String)value;
      return text;
   }

   @Override
   public final void j(dy1 node, long position, ph1 result, int type, boolean flag) {
      nn2 holder = node.P;
      rn2 coordinator = (rn2)holder.e;
      ve1 ignored = rn2.f0;
      // position is rewritten by the coordinator's T0 before it reaches c1, so c1 gets T0's result
      // rather than the caller's value.
      position = coordinator.T0(position);
      ((rn2)holder.e).c1(rn2.l0, position, result, 1, flag);
   }

   @Override
   public final long p() {
      // Reading the clock once keeps the seconds and the nanosecond part from the same instant;
      // two separate now() calls could mix two moments.
      Instant instant = Instant.now();
      long epochSecond = instant.getEpochSecond();
      // Whole seconds become nanoseconds and are combined with the nanosecond-of-second through
      // Bits.C; for 2 seconds and 500 nanos the inputs are 2000000000 and 500. TimeUnit.toNanos
      // saturates at Long.MAX_VALUE instead of wrapping.
      return Bits.C(TimeUnit.SECONDS.toNanos(epochSecond), (long)instant.getNano());
   }

   @Override
   public final Object t(String text) {
      return text;
   }

   @Override
   public final void q(Object executor) {
      ((ExecutorService)((Executor)executor)).shutdown();
   }

   @Override
   public final int f() {
      return 8;
   }

   @Override
   public final void e() {
   }

   @Override
   public final long b() {
      // Always throws, as k does, so a caller reaching either gets NoSuchElementException rather
      // than a value.
      throw new NoSuchElementException();
   }

   @Override
   public final boolean r(dy1 node) {
      nj3 state = node.w();
      boolean result;
      if (state != null && state.n) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final long k() {
      throw new NoSuchElementException();
   }

   @Override
   public final boolean g(kf2 node) {
      return NodeHelper.N(pu1.a(NodeHelper.Y(node), false));
   }

   @Override
   public final boolean d(kf2 node) {
      return false;
   }

   @Override
   public final void s(di3 value) {
   }

   @Override
   public final e74 m(int first, int second) {
      return new yt0();
   }

   @Override
   public final int n(int value) {
      return value;
   }

   @Override
   public final int o(int value) {
      return value;
   }

   @Override
   public final Object i() {
      // Each call builds a new cached pool, which starts threads on demand and reuses idle ones.
      // The pool gets its ThreadFactory from uf1.d, called with the name pattern grpc-okhttp-%d.
      return Executors.newCachedThreadPool(uf1.d("grpc-okhttp-%d"));
   }

   @Override
   public final boolean next() {
      return false;
   }

   @Override
   public final String toString() {
      byte kind = this.kind;
      String result;
      if (kind != 8) {
         result = super.toString();
      } else {
         result = "service config is unused";
      }

      return result;
   }

   @Override
   public final boolean l(ph1 result, dy1 node) {
      return false;
   }

   /**
    * Each branch first calls getClass on value, so a null value throws NullPointerException and a
    * value of the wrong type throws ClassCastException before any weight is chosen. Kind 9 and
    * every kind other than 12 give 5.
    */
   public final int weigh(Object value) {
      switch (this.kind) {
         case 9: {
            ((f42)value).getClass();
            return 5;
         }
         case 12: {
            ((np2)value).getClass();
            // The probe uses np2's class loader, and false as the second argument of forName means
            // the class is located but not initialised.
            ClassLoader classLoader = np2.class.getClassLoader();
            int weight = 3;

            try {
               Class.forName("android.app.Application", false, classLoader);
               // Reached only if the lookup succeeds, so the weight is 8 when
               // android.app.Application can be loaded and stays 3 when forName throws.
               weight = 8;
            } catch (Exception e) {
               // Not running on Android.
            }

            return weight;
         }
         default: {
            ((ql2)value).getClass();
            return 5;
         }
      }
   }

   /**
    * The modifier value from ResultHelper.A and the key from sv1.a(event.getKeyCode()) together
    * choose the command, and null means no mapping. Kind 5 handles modifier values 0, 2, 8 and 10
    * and gives null for any other.
    */
   public final jv1 mapKeyEvent(KeyEvent event) {
      byte kind = this.kind;
      // These four are declared up front because several branches return or reassign them. In the
      // default branch, command and editCommand double as working variables, so a matching key
      // keeps their starting values, SELECT_LINE_START and NEW_LINE.
      jv1 command = jv1.SELECT_LINE_START;
      jv1 selectLineEnd = jv1.SELECT_LINE_END;
      jv1 editCommand = jv1.NEW_LINE;
      jv1 deletePrevChar = jv1.DELETE_PREV_CHAR;
      switch (kind) {
         case 5: {
            int modifiers = ResultHelper.A(event);
            jv1 redo = jv1.REDO;
            // Modifier value 10 skips this whole block and is handled at the bottom of the case,
            // where only key iv1.o maps, to REDO. With modifier value 2 the same key gives UNDO
            // instead.
            if (modifiers != 10) {
               jv1 copy = jv1.COPY;
               jv1 cut = jv1.CUT;
               jv1 paste = jv1.PASTE;
               if (modifiers == 2) {
                  long key = sv1.a(event.getKeyCode());
                  if (iv1.a(key, iv1.j) || iv1.a(key, iv1.x) || iv1.a(key, iv1.N)) {
                     return copy;
                  }

                  // Key iv1.l skips every check below and falls out to the PASTE return at the end
                  // of the case.
                  if (!iv1.a(key, iv1.l)) {
                     if (iv1.a(key, iv1.m)) {
                        return cut;
                     }

                     if (iv1.a(key, iv1.i)) {
                        return jv1.SELECT_ALL;
                     }

                     if (iv1.a(key, iv1.n)) {
                        return redo;
                     }

                     if (iv1.a(key, iv1.o)) {
                        return jv1.UNDO;
                     }

                     return null;
                  }
               } else if (modifiers == 8) {
                  long key = sv1.a(event.getKeyCode());
                  if (iv1.a(key, iv1.f) || iv1.a(key, iv1.H)) {
                     return jv1.SELECT_LEFT_CHAR;
                  }

                  if (iv1.a(key, iv1.g) || iv1.a(key, iv1.I)) {
                     return jv1.SELECT_RIGHT_CHAR;
                  }

                  if (iv1.a(key, iv1.d) || iv1.a(key, iv1.F)) {
                     return jv1.SELECT_UP;
                  }

                  if (iv1.a(key, iv1.e) || iv1.a(key, iv1.G)) {
                     return jv1.SELECT_DOWN;
                  }

                  if (iv1.a(key, iv1.C) || iv1.a(key, iv1.L)) {
                     return jv1.SELECT_PAGE_UP;
                  }

                  if (iv1.a(key, iv1.D) || iv1.a(key, iv1.M)) {
                     return jv1.SELECT_PAGE_DOWN;
                  }

                  if (iv1.a(key, iv1.v) || iv1.a(key, iv1.J)) {
                     return command;
                  }

                  if (iv1.a(key, iv1.w) || iv1.a(key, iv1.K)) {
                     return selectLineEnd;
                  }

                  // Only keys x and N get past this test and fall through to the PASTE return; any
                  // other key gives null.
                  if (!iv1.a(key, iv1.x) && !iv1.a(key, iv1.N)) {
                     return null;
                  }
               } else {
                  // Any modifier value other than 0, 2, 8 or 10 maps to nothing in this kind.
                  if (modifiers != 0) {
                     return null;
                  }

                  long key = sv1.a(event.getKeyCode());
                  if (iv1.a(key, iv1.f) || iv1.a(key, iv1.H)) {
                     return jv1.LEFT_CHAR;
                  }

                  if (iv1.a(key, iv1.g) || iv1.a(key, iv1.I)) {
                     return jv1.RIGHT_CHAR;
                  }

                  if (iv1.a(key, iv1.d) || iv1.a(key, iv1.F)) {
                     return jv1.UP;
                  }

                  if (iv1.a(key, iv1.e) || iv1.a(key, iv1.G)) {
                     return jv1.DOWN;
                  }

                  if (iv1.a(key, iv1.h)) {
                     return jv1.CENTER;
                  }

                  if (iv1.a(key, iv1.C) || iv1.a(key, iv1.L)) {
                     return jv1.PAGE_UP;
                  }

                  if (iv1.a(key, iv1.D) || iv1.a(key, iv1.M)) {
                     return jv1.PAGE_DOWN;
                  }

                  if (iv1.a(key, iv1.v) || iv1.a(key, iv1.J)) {
                     return jv1.LINE_START;
                  }

                  if (iv1.a(key, iv1.w) || iv1.a(key, iv1.K)) {
                     return jv1.LINE_END;
                  }

                  if (iv1.a(key, iv1.r) || iv1.a(key, iv1.E)) {
                     return editCommand;
                  }

                  if (iv1.a(key, iv1.s)) {
                     return deletePrevChar;
                  }

                  if (iv1.a(key, iv1.t)) {
                     return jv1.DELETE_NEXT_CHAR;
                  }

                  // Key iv1.A falls through to the final PASTE return; keys y, z and p are checked
                  // only when it does not match.
                  if (!iv1.a(key, iv1.A)) {
                     if (iv1.a(key, iv1.y)) {
                        return cut;
                     }

                     if (iv1.a(key, iv1.z)) {
                        return copy;
                     }

                     if (iv1.a(key, iv1.p)) {
                        return jv1.TAB;
                     }

                     return null;
                  }
               }

               // Shared exit for PASTE, reached with modifier value 2 (key l), 8 (keys x and N) or
               // 0 (key A).
               return paste;
            }

            // Only modifier value 10 gets here.
            if (!iv1.a(sv1.a(event.getKeyCode()), iv1.o)) {
               return null;
            }

            return redo;
         }
         default: {
            int modifiers = ResultHelper.A(event);
            jv1 result;
            // Modifier values 9 and 1 are tried first. Each maps keys f, g, d and e, and value 1
            // also maps s. A null result sends the event on to the edit and word tables.
            if (modifiers == 9) {
               long key = sv1.a(event.getKeyCode());
               if (iv1.a(key, iv1.f)) {
                  result = jv1.SELECT_LINE_LEFT;
               } else if (iv1.a(key, iv1.g)) {
                  result = jv1.SELECT_LINE_RIGHT;
               } else if (iv1.a(key, iv1.d)) {
                  result = jv1.SELECT_HOME;
               } else if (iv1.a(key, iv1.e)) {
                  result = jv1.SELECT_END;
               } else {
                  result = null;
               }
            } else if (modifiers == 1) {
               long key = sv1.a(event.getKeyCode());
               if (iv1.a(key, iv1.f)) {
                  result = jv1.LINE_LEFT;
               } else if (iv1.a(key, iv1.g)) {
                  result = jv1.LINE_RIGHT;
               } else if (iv1.a(key, iv1.d)) {
                  result = jv1.HOME;
               } else if (iv1.a(key, iv1.e)) {
                  result = jv1.END;
               } else if (iv1.a(key, iv1.s)) {
                  result = jv1.DELETE_FROM_LINE_START;
               } else {
                  result = null;
               }
            } else {
               result = null;
            }

            if (result == null) {
               // The fallback is fetched up front but used only when neither the edit table nor
               // the word table matches.
               MultiTypeHolder fallback = (MultiTypeHolder) p7.o;
               int editModifiers = ResultHelper.A(event);
               long key = sv1.a(event.getKeyCode());
               // Key s deletes one character with modifier value 0, 8 or 12 and a word with 2 or
               // 10; any other value gives null. For example, s with 10 gives DELETE_PREV_WORD.
               if (iv1.a(key, iv1.s)) {
                  if (editModifiers == 0 || editModifiers == 8 || editModifiers == 12) {
                     editCommand = deletePrevChar;
                  } else if (editModifiers == 2 || editModifiers == 10) {
                     editCommand = jv1.DELETE_PREV_WORD;
                  } else {
                     editCommand = null;
                  }
               } else if (!iv1.a(key, iv1.r) && !iv1.a(key, iv1.E) || editModifiers != 0 && editModifiers != 8 && editModifiers != 2 && editModifiers != 10) {
                  editCommand = null;
               }

               if (editCommand != null) {
                  result = editCommand;
               } else {
                  int wordModifiers = ResultHelper.A(event);
                  // With modifier value 10 the word table selects by word or paragraph. With 2 it
                  // moves by word or paragraph and also maps keys k, t and B. A miss leaves
                  // command null.
                  if (wordModifiers == 10) {
                     long wordKey = sv1.a(event.getKeyCode());
                     if (iv1.a(wordKey, iv1.f) || iv1.a(wordKey, iv1.H)) {
                        command = jv1.SELECT_LEFT_WORD;
                     } else if (iv1.a(wordKey, iv1.g) || iv1.a(wordKey, iv1.I)) {
                        command = jv1.SELECT_RIGHT_WORD;
                     } else if (iv1.a(wordKey, iv1.d) || iv1.a(wordKey, iv1.F)) {
                        command = jv1.SELECT_PREV_PARAGRAPH;
                     } else if (iv1.a(wordKey, iv1.e) || iv1.a(wordKey, iv1.G)) {
                        command = jv1.SELECT_NEXT_PARAGRAPH;
                     } else {
                        command = null;
                     }
                  } else if (wordModifiers == 2) {
                     long wordKey = sv1.a(event.getKeyCode());
                     if (iv1.a(wordKey, iv1.f) || iv1.a(wordKey, iv1.H)) {
                        command = jv1.LEFT_WORD;
                     } else if (iv1.a(wordKey, iv1.g) || iv1.a(wordKey, iv1.I)) {
                        command = jv1.RIGHT_WORD;
                     } else if (iv1.a(wordKey, iv1.d) || iv1.a(wordKey, iv1.F)) {
                        command = jv1.PREV_PARAGRAPH;
                     } else if (iv1.a(wordKey, iv1.e) || iv1.a(wordKey, iv1.G)) {
                        command = jv1.NEXT_PARAGRAPH;
                     } else if (iv1.a(wordKey, iv1.k)) {
                        command = deletePrevChar;
                     } else if (iv1.a(wordKey, iv1.t)) {
                        command = jv1.DELETE_NEXT_WORD;
                     } else if (iv1.a(wordKey, iv1.B)) {
                        command = jv1.DESELECT;
                     } else {
                        command = null;
                     }
                  } else if (wordModifiers == 8) {
                     long wordKey = sv1.a(event.getKeyCode());
                     // Keeps SELECT_LINE_START for the line-start keys.
                     if (!iv1.a(wordKey, iv1.v) && !iv1.a(wordKey, iv1.J)) {
                        if (iv1.a(wordKey, iv1.w) || iv1.a(wordKey, iv1.K)) {
                           command = selectLineEnd;
                        } else {
                           command = null;
                        }
                     }
                  } else if (wordModifiers == 1 && iv1.a(sv1.a(event.getKeyCode()), iv1.t)) {
                     command = jv1.DELETE_TO_LINE_END;
                  } else {
                     command = null;
                  }

                  // p7.o's payload must be a KeyEventMapper. If its kind is not 5, the same chain
                  // of tables runs again on it.
                  if (command == null) {
                     // Falls back to the shared mapping.
                     result = ((KeyEventMapper)fallback.payload).mapKeyEvent(event);
                  } else {
                     result = command;
                  }
               }
            }

            return result;
         }
      }
   }

   public KeyEventMapper() {
      this.kind = 14;
      ArrayMarker marker = un1.l;
      aa3 instance = aa3.o;
   }

   public KeyEventMapper(byte kind) {
      this.kind = kind;
   }

   public KeyEventMapper(SSLSession session) {
      this.kind = 4;
      session.getCipherSuite();
      Certificate[] localCertificates = session.getLocalCertificates();
      if (localCertificates != null) {
         Certificate localCertificate = localCertificates[0];
      }

      try {
         Certificate[] peerCertificates = session.getPeerCertificates();
         if (peerCertificates != null) {
            Certificate peerCertificate = peerCertificates[0];
         }
      } catch (SSLPeerUnverifiedException e) {
         // When the peer cannot be verified, the exception is logged at FINE with the peer host
         // and construction still completes.
         StringBuilder message = new StringBuilder("Peer cert not available for peerHost=");
         message.append(session.getPeerHost());
         as1.d.log(Level.FINE, message.toString(), e);
      }

   }

   /**
    * Rounds size up to a multiple of 8192 and caps it at 1048576. For example, 10000 becomes
    * 16384, 8192 stays 8192, 0 stays 0, and 2000000 becomes 1048576. The resulting size goes to a
    * new fq2 together with a new jz.
    */
   public static fq2 newBuffer(int size) {
      size = Math.min(1048576, (size + 8191) / 8192 * 8192);
      return new fq2(new jz(), size);
   }

   /**
    * The result is c.d applied to a new jz that already holds text written by V, with false as the
    * second argument.
    */
   public static mv2 bufferOf(String text) {
      u00 ignored = c.a;
      jz buffer = new jz();
      buffer.V(text);
      mv2 result = c.d(buffer, false);
      return result;
   }
}
