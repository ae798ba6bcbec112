// Stand-in for Compose UI's PointerInputEventHandler and PointerInputScope (the pointer-input block and its receiver).
package androidx.compose.ui.input.pointer

interface PointerInputScope

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
