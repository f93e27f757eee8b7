// Stand-in for the GL wallpaper service base of the engine's wallpaper library: a plain
// WallpaperService whose engines (a.a.a.j) draw nothing.
package a.a.a;

import android.service.wallpaper.WallpaperService;

public abstract class i extends WallpaperService {
}
