package Maths;

import java.util.Vector;

/**
 * The interpolating_polynom class represents all polynomials where the knots
 * are ejected from the controlpoints.
 */
public class Interpolating_Polynom extends Polynom {

  public Interpolating_Polynom(Vector controlpoints, int degree) {

    super(controlpoints, degree);
  }

  public Interpolating_Polynom() {
    this.minimal_degree = 2;
  }

  @Override
  public Polynom Clone() {
    return new Interpolating_Polynom();
  }

  /**
   * To calculate the alpha value in the de Boor algorithm. Alfa is relatively
   * to the values that are used and the size (euclidian distances of the controlpolygon)
   * @param i value of i in the de Boor algorithm
   * @param j value of j in the de Boor algorithm
   * @param val the parameter value
   * @param knotsset the knot values
   * @return the alfa-value
   */
  @Override
  protected double Alpha(int i, int j, double val, double[] knotsset) {
    // Equal knots would divide by zero, so the ratio is 0 there.
    if (knotsset[i] == knotsset[i - j])
      return 0;
    return (val - knotsset[i - j]) / (knotsset[i] - knotsset[i - j]);
  }

/**
 * Insert_node is used to insert a node inside the underlying knots vector and
 * returns the evaluation of the parameter-value in the curve. The value is used
 * to insert it at the good location in the controlpolygon.
 * @param val is the value in the parameterspace of the curve.
 * @param position delivers the place where the new knot is inserted.
 */
  public double[] InsertNode(double val, int position) {
    double[] newcntrlp;
    // Evaluates before controlp and knots are replaced, so the point lies on the current curve.
    newcntrlp = Evaluate(val);
    int max = controlp[0].length + 1;
    double[][] newknots = new double[2][knots[0].length + 1];
    double[][] newcontrolp = new double[dimension][max];
    for (int dim = 0; dim < dimension; dim++){
      // Example: 4 points with position 1 give the order p0, p1, new, p2, p3, where max-2-position
      // = 2 copies p2 and p3.
      System.arraycopy(controlp[dim], 0, newcontrolp[dim], 0, position + 1);
      newcontrolp[dim][position + 1] = newcntrlp[dim];
      System.arraycopy(controlp[dim], position + 1, newcontrolp[dim],
          position + 2, max - 2 - position);
    }
    System.arraycopy(knots[0], 0, newknots[0], 0, position + 1);
    newknots[0][position + 1] = val;
    newknots[1][position + 1] = 1;

    System.arraycopy(knots[0], position + 1, newknots[0], position + 2,
        knots[0].length - position - 1);

    controlp = newcontrolp;
    knots = newknots;
    return newcntrlp;
  }
}
