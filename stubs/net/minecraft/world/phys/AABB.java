// Stand-in for Minecraft 1.20.1's AABB (plain host stand-in; see README).
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
	public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.f_82288_ = Math.min(x1, x2);
		this.f_82289_ = Math.min(y1, y2);
		this.f_82290_ = Math.min(z1, z2);
		this.f_82291_ = Math.max(x1, x2);
		this.f_82292_ = Math.max(y1, y2);
		this.f_82293_ = Math.max(z1, z2);
	}

	public AABB(Vec3 a, Vec3 b) {
		this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_);
	}

	public AABB m_82400_(double d) {
		return new AABB(f_82288_ - d, f_82289_ - d, f_82290_ - d, f_82291_ + d, f_82292_ + d, f_82293_ + d);
	}

	public boolean m_82381_(AABB o) {
		return f_82288_ < o.f_82291_ && f_82291_ > o.f_82288_ && f_82289_ < o.f_82292_ && f_82292_ > o.f_82289_ && f_82290_ < o.f_82293_ && f_82293_ > o.f_82290_;
	}

	// Where the segment from -> to first enters this box (from itself when it starts inside).
	public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
		double[] a = { from.f_82479_, from.f_82480_, from.f_82481_ }, b = { to.f_82479_, to.f_82480_, to.f_82481_ };
		double[] min = { f_82288_, f_82289_, f_82290_ }, max = { f_82291_, f_82292_, f_82293_ };
		// Starting inside the box gives the start point here, since t0 stays 0; Minecraft's clip
		// tests only the faces a segment enters from outside, so it gives empty then.
		double t0 = 0, t1 = 1;
		for (int i = 0; i < 3; i++) {
			double d = b[i] - a[i];
			if (Math.abs(d) < 1.0E-12) {
				if (a[i] < min[i] || a[i] > max[i])
					return Optional.empty();
			} else {
				double u = (min[i] - a[i]) / d, v = (max[i] - a[i]) / d;
				t0 = Math.max(t0, Math.min(u, v));
				t1 = Math.min(t1, Math.max(u, v));
			}
		}
		if (t0 > t1)
			return Optional.empty();
		return Optional.of(new Vec3(a[0] + (b[0] - a[0]) * t0, a[1] + (b[1] - a[1]) * t0, a[2] + (b[2] - a[2]) * t0));
	}
}
