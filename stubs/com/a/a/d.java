package com.a.a;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * Small working replacement for the outside particle effect that the app calls by its obfuscated
 * name com.a.a.d, with only the members the app calls. It draws the image on a view over the
 * activity: each particle starts at the emit point with a random scale, speed, direction and spin,
 * fades out over its last fadeOutMillis and is gone after timeToLiveMillis. Once emitting has
 * stopped and the last particle is gone, the view takes itself away.
 */
public class d extends View implements Runnable {
	static final long TICK = 16L;
	final ViewGroup parent;
	final Bitmap image;
	final int maxParticles;
	final long timeToLive;
	final ArrayList<Particle> particles = new ArrayList<Particle>();
	final Random random = new Random();
	final Paint paint = new Paint();
	float minScale = 1f, maxScale = 1f, minSpeed, maxSpeed, minRotation, maxRotation;
	long fadeOut;
	Interpolator fadeInterpolator = new LinearInterpolator();
	int emitX, emitY, perSecond;
	boolean emitting;
	long lastTick;
	float pending;

	static class Particle {
		float x, y, speedX, speedY, scale, angle, spin;
		long born;
	}

	public d(Activity activity, int maxParticles, int drawableId, long timeToLiveMillis) {
		super(activity);
		this.parent = (ViewGroup) activity.getWindow().getDecorView();
		this.image = BitmapFactory.decodeResource(activity.getResources(), drawableId);
		this.maxParticles = maxParticles;
		this.timeToLive = timeToLiveMillis;
	}

	public void b(float minScale, float maxScale) {
		this.minScale = minScale;
		this.maxScale = maxScale;
	}

	/** Speed range in pixels per millisecond. */
	public void a(float minSpeed, float maxSpeed) {
		this.minSpeed = minSpeed;
		this.maxSpeed = maxSpeed;
	}

	/** Rotation range in degrees per second. */
	public void c(float minRotation, float maxRotation) {
		this.minRotation = minRotation;
		this.maxRotation = maxRotation;
	}

	public void a(long fadeOutMillis, Interpolator interpolator) {
		this.fadeOut = fadeOutMillis;
		this.fadeInterpolator = interpolator;
	}

	/** Starts emitting particlesPerSecond at the point. */
	public void a(int x, int y, int particlesPerSecond) {
		a(x, y);
		perSecond = particlesPerSecond;
		emitting = true;
		lastTick = SystemClock.uptimeMillis();
		if (getParent() == null) {
			parent.addView(this);
		}
		removeCallbacks(this);
		post(this);
	}

	/** Moves the emit point. */
	public void a(int x, int y) {
		emitX = x;
		emitY = y;
	}

	/** Stops emitting; the live particles play out. */
	public void a() {
		emitting = false;
	}

	float between(float min, float max) {
		return min + random.nextFloat() * (max - min);
	}

	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		float step = now - lastTick;
		for (Iterator<Particle> it = particles.iterator(); it.hasNext();) {
			Particle p = it.next();
			p.x += p.speedX * step;
			p.y += p.speedY * step;
			p.angle += p.spin * step / 1000f;
			if (now - p.born >= timeToLive) {
				it.remove();
			}
		}
		if (emitting) {
			pending += perSecond * step / 1000f;
			for (; pending >= 1 && particles.size() < maxParticles; pending--) {
				Particle p = new Particle();
				double direction = random.nextDouble() * 2 * Math.PI;
				float speed = between(minSpeed, maxSpeed);
				p.x = emitX;
				p.y = emitY;
				p.speedX = (float) Math.cos(direction) * speed;
				p.speedY = (float) Math.sin(direction) * speed;
				p.scale = between(minScale, maxScale);
				p.spin = between(minRotation, maxRotation);
				p.born = now;
				particles.add(p);
			}
			pending %= 1;
		}
		lastTick = now;
		invalidate();
		if (emitting || !particles.isEmpty()) {
			postDelayed(this, TICK);
		} else {
			parent.removeView(this);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		long now = SystemClock.uptimeMillis();
		for (Particle p : particles) {
			long left = timeToLive - (now - p.born);
			float alpha = left < fadeOut ? 1f - fadeInterpolator.getInterpolation(1f - left / (float) fadeOut) : 1f;
			paint.setAlpha((int) (255 * Math.max(0f, alpha)));
			canvas.save();
			canvas.translate(p.x, p.y);
			canvas.rotate(p.angle);
			canvas.scale(p.scale, p.scale);
			canvas.drawBitmap(image, -image.getWidth() / 2f, -image.getHeight() / 2f, paint);
			canvas.restore();
		}
	}
}
