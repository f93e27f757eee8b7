// Stand-in for the GL wallpaper engine of the engine's wallpaper library: it keeps the renderer it
// is handed and, as the real one does, resumes (a()) when shown and pauses (b()) when hidden.
package a.a.a;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;

public class j extends WallpaperService.Engine {
	private GLSurfaceView.Renderer renderer;

	public j(i service) {
		service.super();
	}

	public void a(GLSurfaceView.Renderer renderer) {
		this.renderer = renderer;
	}

	public GLSurfaceView.Renderer getRenderer() {
		return renderer;
	}

	public void a() {
	}

	public void b() {
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		if (visible) {
			a();
		} else {
			b();
		}
	}
}
