// Stand-in for Minecraft's Minecraft client (plain host stand-in: font, textures, the current screen and the
// render thread's task queue).
package net.minecraft.client;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft implements Executor {
    private static Minecraft instance;

    public final Font f_91062_ = new Font();
    public Screen f_91080_;
    private final TextureManager textureManager = new TextureManager();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    private Minecraft() {
    }

    public static synchronized Minecraft m_91087_() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public TextureManager m_91097_() {
        return textureManager;
    }

    /** Shows the screen (null closes the current one). */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
    }

    /** Queues a task for the render thread. */
    @Override
    public void execute(Runnable task) {
        // Always queues, even on the render thread, where Minecraft runs the task at once; nothing
        // runs before runQueuedTasks.
        tasks.add(task);
    }

    /** Runs the queued tasks; the host calls this on its render thread, once per frame. */
    public void runQueuedTasks() {
        Runnable task;
        while ((task = tasks.poll()) != null) {
            task.run();
        }
    }
}
