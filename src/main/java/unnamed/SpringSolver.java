/*
 * Moves a damped spring analytically with closed-form solutions, so one call covers any elapsed
 * time without substeps. offset is the rest position, frequency the natural angular frequency per
 * second, and dampingRatio picks which solution applies; all three are read on every call.
 */
package unnamed;

public final class SpringSolver {
   public float offset;
   public double frequency;
   public float dampingRatio;

   // Advances the spring by the elapsed milliseconds. The result packs the new position's raw float bits
   // into the high 32 bits and the new velocity's raw float bits into the low 32 bits.
   public final long computeStep(float position, float velocity, long elapsedMillis) {
      // The solutions work relative to the rest point; offset is added back before packing.
      float displacement = position - this.offset;
      double seconds = elapsedMillis / 1000.0;
      float ratio = this.dampingRatio;
      double ratioSquared = (double)ratio * ratio;
      double naturalFrequency = this.frequency;
      double decay = -ratio * naturalFrequency;
      double newDisplacement;
      double firstVelocityTerm;
      double secondVelocityTerm;
      double newVelocity;
      if (ratio > 1.0F) {
         // overdamped
         double root = Math.sqrt(ratioSquared - 1.0) * naturalFrequency;
         double rootPlus = decay + root;
         double rootMinus = decay - root;
         double initial = displacement;
         // Solved from cPlus + cMinus = displacement and cPlus*rootPlus + cMinus*rootMinus =
         // velocity, so the curve starts at the given state.
         double coefficientPlus = (rootMinus * initial - velocity) / (rootMinus - rootPlus);
         double coefficientMinus = initial - coefficientPlus;
         double exponentMinus = rootMinus * seconds;
         double termMinus = Math.exp(exponentMinus) * coefficientMinus;
         double exponentPlus = seconds * rootPlus;
         newDisplacement = Math.exp(exponentPlus) * coefficientPlus + termMinus;
         firstVelocityTerm = Math.exp(exponentMinus) * (coefficientMinus * rootMinus);
         secondVelocityTerm = Math.exp(exponentPlus) * (coefficientPlus * rootPlus);
         newVelocity = secondVelocityTerm + firstVelocityTerm;
      } else if (ratio != 1.0F) {
         // underdamped
         double dampedFrequency = Math.sqrt(1.0 - ratioSquared) * naturalFrequency;
         double initial = displacement;
         // Chosen so the slope at time zero equals velocity; the cosine term alone already fixes
         // the starting displacement.
         double sineCoefficient = (-decay * initial + velocity) * (1.0 / dampedFrequency);
         double angle = dampedFrequency * seconds;
         double exponent = seconds * decay;
         double envelope = Math.exp(exponent);
         double cosineTerm = Math.cos(angle) * initial;
         newDisplacement = (Math.sin(angle) * sineCoefficient + cosineTerm) * envelope;
         double velocityEnvelope = Math.exp(exponent);
         double sineTerm = Math.sin(angle) * (-dampedFrequency * initial);
         // Product rule: derivative of the oscillation times the envelope, plus decay times the
         // new displacement.
         newVelocity = (Math.cos(angle) * (dampedFrequency * sineCoefficient) + sineTerm) * velocityEnvelope + decay * newDisplacement;
      } else {
         // critically damped
         double initial = displacement;
         // Only a ratio exactly equal to 1.0F reaches here; e.g. frequency 1, displacement 1,
         // velocity 0 at time 0 gives displacement 1 and velocity 1 - 1 = 0.
         double rate = naturalFrequency * initial + velocity;
         double exponent = -naturalFrequency * seconds;
         double amplitude = seconds * rate + initial;
         newDisplacement = Math.exp(exponent) * amplitude;
         firstVelocityTerm = Math.exp(exponent) * amplitude * -this.frequency;
         secondVelocityTerm = Math.exp(exponent) * rate;
         newVelocity = secondVelocityTerm + firstVelocityTerm;
      }

      long positionBits = Float.floatToRawIntBits((float)(newDisplacement + this.offset));
      // The mask stops a negative velocity's sign extension from overwriting the position bits in
      // the upper half.
      return (long)Float.floatToRawIntBits((float)newVelocity) & 4294967295L | positionBits << 32;
   }
}
