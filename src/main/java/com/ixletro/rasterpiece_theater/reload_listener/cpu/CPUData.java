/*
 * Holds one CPU profile's tuning values, where each float is a multiplier, and combines two
 * profiles by multiplying their floats and OR-ing their flags.
 */
package com.ixletro.rasterpiece_theater.reload_listener.cpu;

public record CPUData(
	float speed,
	float aggressive,
	float pathing,
	float headDamage,
	float bodyDamage,
	float armDamage,
	float waistDamage,
	float legDamage,
	boolean jump,
	float jumpUp,
	float jumpForward,
	boolean flashlightWeakness,
	boolean isBlank
) {

	/**
	 * Builds a new profile and leaves both inputs unchanged. For example, speed 1.5 merged with
	 * 0.5 gives 0.75, and jump false merged with true gives true. A profile with every float at 1
	 * and both flags false leaves the other's values as they are. The result is never marked
	 * blank, even when both inputs were.
	 */
	public CPUData merge(CPUData data) {
		float _speed = this.speed * data.speed;
		float _aggressive = this.aggressive * data.aggressive;
		float _pathing = this.pathing * data.pathing;

		float _headDamage = this.headDamage * data.headDamage;
		float _bodyDamage = this.bodyDamage * data.bodyDamage;
		float _armDamage = this.armDamage * data.armDamage;
		float _waistDamage = this.waistDamage * data.waistDamage;
		float _legDamage = this.legDamage * data.legDamage;

		boolean _jump = this.jump || data.jump;
		float _jumpUp = this.jumpUp * data.jumpUp;
		float _jumpForward = this.jumpForward * data.jumpForward;

		boolean _flashLightWeakness = this.flashlightWeakness || data.flashlightWeakness;

		return new CPUData(
			_speed,
			_aggressive,
			_pathing,
			_headDamage,
			_bodyDamage,
			_armDamage,
			_waistDamage,
			_legDamage,
			_jump,
			_jumpUp,
			_jumpForward,
			_flashLightWeakness,
			false
		);
	}

}
