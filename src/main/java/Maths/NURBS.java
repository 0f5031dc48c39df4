package Maths;

import Ui.ControlPoint;

import java.util.Vector;

/**
 * The NURBS class represents nonuniform rational B-splines. The difference with
 * normal Bsplines is that there exists an additional weight-vector denoting the "amount
 * of elasticity".
 */
public class NURBS extends BSpline {

  private double[][] weights;
  private double weight_temp = 0;

  /**
   * The constructor of NURBS objects.
   */
  public NURBS(Vector controlpoints,  int degree){
    super(controlpoints, degree);
    // The extra row holds the weights. GiveDimension and the loops over dimension-1 leave it out.
    this.dimension++;
    this.minimal_degree  = 0;
  }

  public NURBS() {
    this.dimension++;
    this.minimal_degree  = 0;
  }

  /**
   * To create a new NURBS-object.
   */
  @Override
  public Polynom Clone(){
    return new NURBS();
  }

  @Override
  public int GiveDimension(){
    return this.dimension-1;
  }

/**
 * Due to the use of weights an extra dimension is added. It's the responsability
 * of the class to handle these weights.
 * @param controlpoints the points
 */
  @Override
  public void ControlPoints_vector2ControlPoints_array(Vector controlpoints){
    int max = controlpoints.size();
    int max2 = max+curve.additional_multiplicity;
    this.controlp = new double[this.dimension+1][max2];
    int cummulated = 0;
    for (int i = 0; i < max; i++) {
      ControlPoint pnt = (ControlPoint) controlpoints.elementAt(i);
      // A point with multiplicity m is written m times. Example: multiplicities 1,2,1 give the
      // columns p0, p1, p1, p2. additional_multiplicity must equal the sum of m-1 for the columns
      // to fit.
      for(int j = 1; j <= pnt.multiplicity;j++){
        controlp[0][i+j-1+cummulated] = pnt.x;
        controlp[1][i+j-1+cummulated] = pnt.y;
        controlp[2][i+j-1+cummulated] = pnt.weight;
      }
      cummulated += pnt.multiplicity-1;
    }
  }

/**
 * To evaluate a NURBS-object in point val.
 */
  @Override
  public double[] Evaluate(double val){
    double[] coor = new double[2];
    double[] dbpoints = new double[degree+1];
    // Recreated on every call. Row 0 gets the span weights, and Alpha fills the later rows from
    // the row before.
    weights = new double[degree+1][degree+1];

    position = Position(val);
    if( position > knots[0].length-1-degree && !curve.closed)
      position -= degree+1;
    if( position >= knots[0].length-1-degree && curve.closed)
      position--;
    for( int dim = 0; dim < dimension-1; dim++ ){
      System.arraycopy(controlp[dim], position-degree, dbpoints, 0, degree+1);
      // The weight row is the last row of controlp, dimension-1.
      System.arraycopy(controlp[dimension-1], position-degree, weights[0], 0, degree+1);
      coor[dim] = deBoor(dbpoints, val, knots[0])[degree][degree];
    }
    return coor;
  }

/**
 * The method alpha is constructed according to the one in the class BSpline.
 * The value of alpha need to be adjusted (former widely separated).
 */
  @Override
  protected double Alpha(int i, int j, double val, double[] knotsset){
    double alph = super.Alpha(i, j, val, knotsset);
    // Weights are blended with the same alpha as the points. Rescaling alpha by w[j-1][i]/w[j][i]
    // makes the result the rational combination.
    weights[j][i] = alph * weights[j-1][i] + (1-alph) * weights[j-1][i-1];
    return alph * weights[j-1][i] / weights[j][i];
  }

  /**
   * To move the control polygon coordinates over a distance equal to the given coordinates
   * The weight, last dimension, of course, remains intact.
   */
    @Override
  public void MoveControlPoints(int[] distance){
    int max = controlp[0].length;
    for(int i = 0; i < max; i++){
      // The last row is the weight and is not moved.
      for(int dim = 0; dim < dimension-1; dim++){
        controlp[dim][i] =  controlp[dim][i] + distance[dim];
      }
    }
  }

/**
 * @see BSpline#GiveDrawPoints()
 */
  @Override
  public int[][]  GiveDrawPoints(){
    int[][] draw_points = new int[dimension-1][number_drawing_points + 1];
    for(int i = 0; i <= number_drawing_points;i++){
      double[] temp;
      if( degree >= minimal_degree && controlp[0].length >= degree + 1)
      {
        double getal = (double) i / number_drawing_points;
        temp = Evaluate(getal);
      }
      else{
        temp = new double[2];
        temp[0] = 0;
        temp[1] = 0;
      }
      for( int dim = 0; dim < dimension-1; dim++ ){
        draw_points[dim][i] = (int) temp[dim];
      }

    }
    return draw_points;
  }
}
